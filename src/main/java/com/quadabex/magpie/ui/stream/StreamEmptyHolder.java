/*
 * Declares an empty final class that has no fields or methods.
 */
package com.quadabex.magpie.ui.stream;

public final class StreamEmptyHolder {
}
