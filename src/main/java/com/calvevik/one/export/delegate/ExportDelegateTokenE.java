/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.calvevik.one.export.delegate;

public final class ExportDelegateTokenE {
}
