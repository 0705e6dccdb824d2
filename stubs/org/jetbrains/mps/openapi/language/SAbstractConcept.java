/*
 * Stand-in for MPS's SAbstractConcept: a concept of a language, as the language's aspects are asked
 * about it.
 */
package org.jetbrains.mps.openapi.language;

public interface SAbstractConcept {
}
