/*
 * Inert entry used as Log2's shared disabled entry: appends are dropped, submit and emit do
 * nothing, and every text form is empty.
 */
package com.lorrivex.mtk.log;

class NoOpLog extends Log2 {

    @Override
    public <T> Log2 append(T message) {
        return this;
    }

    @Override
    public Log2 appendThrowable(Throwable throwable) {
        return this;
    }

    @Override
    public void submit() {

    }

    @Override
    void emit() {

    }

    @Override
    protected boolean isEnabled() {
        return false;
    }

    @Override
    public String getHeader() {
        return "";
    }

    @Override
    public String getDetails() {
        return "";
    }

    @Override
    public String toString() {
        return "";
    }
}
