/*
 * Declares an empty public class with no declared fields or methods.
 */
package com.melbetor.calculator;

public class DataBindingTriggerClass {
}
