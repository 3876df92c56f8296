/*
 * Empty marker type for the model layer; it declares no methods.
 */
package com.evvezo.massage.client.imvp;

public interface IModel {

}
