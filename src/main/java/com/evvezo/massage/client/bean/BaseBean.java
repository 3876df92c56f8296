/*
 * Generic response envelope that pairs a BasisBean status block with a payload of type T; toString
 * prints both using each object's own toString.
 */
package com.evvezo.massage.client.bean;

public class BaseBean<T>{

    private BasisBean Basis;
    private T Result;

    public BasisBean getBasis() {
        return Basis;
    }

    public void setBasis(BasisBean Basis) {
        this.Basis = Basis;
    }

    public T getResult() {
        return Result;
    }

    public void setResult(T result) {
        Result = result;
    }

    @Override
    public String toString() {
        return "BaseBean{" +
                "Basis=" + Basis +
                ", Result=" + Result +
                '}';
    }
}
