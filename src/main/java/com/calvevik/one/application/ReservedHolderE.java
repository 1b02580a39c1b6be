/*
 * Declares a final class with no members, fields or behaviour.
 */
package com.calvevik.one.application;

public final class ReservedHolderE {
}
