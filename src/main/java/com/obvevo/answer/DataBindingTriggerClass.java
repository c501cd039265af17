/*
 * Empty public class with no fields, methods or constructors declared.
 */
package com.obvevo.answer;

public class DataBindingTriggerClass {}
