/*
 * Declares an empty final class with no fields or methods.
 */
package com.quadabex.magpie.ui.one2one;

public final class One2OneGridHolder {
}
