package com.raltevex.bomi.api;

/**
 * Marks the classes that Gson fills by field name, so obfuscation must leave their names alone.
 */
public interface UnMixable {
}
