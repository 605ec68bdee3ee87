package com.galmevio.shifu.di.component.base;

/**
 * Marker for the components that ComponentFactory hands out by key.
 */
public interface BaseComponent {
}
