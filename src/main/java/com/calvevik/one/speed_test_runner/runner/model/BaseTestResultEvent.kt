/*
 * Common supertype of the test result events. It declares no members.
 */
package com.calvevik.one.speed_test_runner.runner.model

abstract class BaseTestResultEvent
