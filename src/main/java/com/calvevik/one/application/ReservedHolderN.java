/*
 * Declares a final class that holds no members and does nothing.
 */
package com.calvevik.one.application;

public final class ReservedHolderN {
}
