/*
 * Contract for a screen that can reload its content when refresh is called.
 */
package com.quadabex.magpie.ui;

/**
 * 可刷新内容的界面
 */
public interface Refreshable {

    void refresh();
}
