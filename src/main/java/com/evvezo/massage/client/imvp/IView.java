/*
 * Empty marker type that presenters use as their view bound.
 */
package com.evvezo.massage.client.imvp;

public interface IView {

}
