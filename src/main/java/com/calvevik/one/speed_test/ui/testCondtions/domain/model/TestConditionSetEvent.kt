/*
 * Marker class with no fields; an instance carries meaning only through its type.
 */
package com.calvevik.one.speed_test.ui.testCondtions.domain.model

class TestConditionSetEvent
