/*
 * Command model with only Item's id and name, so it can appear in attach lists.
 */
package com.vallevo.android.gpstracker.mvp.model;

public class Command extends Item {
}
