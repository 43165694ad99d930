/*
 * Value holder for a language entry: name, native name and code.
 */
package com.example.localization

data class Country(val name: String, val nativeName: String, val languageCode: String)
