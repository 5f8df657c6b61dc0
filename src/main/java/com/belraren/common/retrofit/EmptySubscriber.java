/*
 * HttpSubscriber whose onNext discards every result, leaving only the inherited error handling.
 */
package com.belraren.common.retrofit;

public class EmptySubscriber extends HttpSubscriber<Object> {

    public EmptySubscriber(){
        super();
    }

    public EmptySubscriber(boolean showErrorMsg){
        super(showErrorMsg);
    }

    @Override
    public void onNext(Object object) {

    }

}
