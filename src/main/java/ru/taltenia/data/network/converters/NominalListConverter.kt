/*
 * Declares NominalListConverter as an empty class with no supertype or members.
 */
package ru.taltenia.data.network.converters

class NominalListConverter
