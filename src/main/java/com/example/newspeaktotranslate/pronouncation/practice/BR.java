/*
 * Gives each data-binding variable name an integer id. _all is 0, and the rest run from 1 to 5 in
 * alphabetical order.
 */
package com.example.newspeaktotranslate.pronouncation.practice;

public class BR {
  public static final int _all = 0;

  public static final int corrected = 1;

  public static final int exercise = 2;

  public static final int model = 3;

  public static final int practicePhrase = 4;

  public static final int showRecognizedText = 5;
}
