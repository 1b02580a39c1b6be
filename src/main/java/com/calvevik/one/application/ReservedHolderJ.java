/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.calvevik.one.application;

public final class ReservedHolderJ {
}
