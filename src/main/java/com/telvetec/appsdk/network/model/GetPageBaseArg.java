/*
 * Carries one int id, which is 0 until setId runs, and overrides relativePath to return a constant
 * page path.
 */
package com.telvetec.appsdk.network.model;

public class GetPageBaseArg extends   ArgMsg {
	
	private int id;
    
    public int getId() {
    
        return id;
    }
    
	@Override
	public String relativePath() {
		return "/system/getSysPage.action";
	}
    
    public void setId(int id) {
    
        this.id = id;
    }
}
