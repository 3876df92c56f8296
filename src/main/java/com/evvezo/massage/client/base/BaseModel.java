/*
 * Base model that gives every subclass one shared RxRestService, fetched from HttpHolder when the
 * class loads.
 */
package com.evvezo.massage.client.base;

import com.example.bin.rx.RxRestService;
import com.evvezo.massage.client.http.HttpHolder;
import com.evvezo.massage.client.imvp.IModel;

public class BaseModel implements IModel {

    protected static RxRestService sRxRestService = HttpHolder.getRxRestService();

}
