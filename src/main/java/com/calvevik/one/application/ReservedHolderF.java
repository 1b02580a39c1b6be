/*
 * Declares an empty final class; it carries no state or methods.
 */
package com.calvevik.one.application;

public final class ReservedHolderF {
}
