/*
 * Declares an empty public class with no fields or methods.
 */
package com.zendetro.android.cpb.facescpb.kotlin;

public class DataBindingTriggerClass {}
