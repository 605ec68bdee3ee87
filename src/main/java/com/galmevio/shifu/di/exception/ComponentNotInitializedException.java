package com.galmevio.shifu.di.exception;

/**
 * Thrown when a component is asked for by a key that ComponentFactory does not hold.
 */
public class ComponentNotInitializedException extends Exception {

    public ComponentNotInitializedException(String message) {
        super(message);
    }
}
