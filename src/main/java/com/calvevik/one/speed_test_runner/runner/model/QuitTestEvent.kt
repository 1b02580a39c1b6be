/*
 * Marker class with no fields; an instance signals only by its type.
 */
package com.calvevik.one.speed_test_runner.runner.model

class QuitTestEvent
