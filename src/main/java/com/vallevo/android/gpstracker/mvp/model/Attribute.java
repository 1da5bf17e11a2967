/*
 * Listed model with only the id and name it inherits from Item.
 */
package com.vallevo.android.gpstracker.mvp.model;

public class Attribute extends Item {
}
