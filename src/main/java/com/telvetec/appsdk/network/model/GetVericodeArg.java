/*
 * Carries a mobile string and an int veriType for a request whose relativePath is a constant path.
 */
package com.telvetec.appsdk.network.model;

public class GetVericodeArg extends ArgMsg {
    /**
     * veriType is 0 when setVeriType is never called, and mobile stays null until setMobile runs;
     * neither setter checks its value.
     */
    private int    veriType;
    private String mobile;
    public String getMobile() {
    
        return mobile;
    }
    
    public int getVeriType() {
    
        return veriType;
    }
    
    @Override
    public String relativePath() {
        return "/user/sendVeriCode.action";
    }
    
    public void setMobile(String mobile) {
    
        this.mobile = mobile;
    }
    
    public void setVeriType(int veriType) {
    
        this.veriType = veriType;
    }
}
