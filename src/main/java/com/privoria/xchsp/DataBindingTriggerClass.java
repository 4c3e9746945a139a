/*
 * Declares an empty public class with no fields or methods.
 */
package com.privoria.xchsp;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {

}
