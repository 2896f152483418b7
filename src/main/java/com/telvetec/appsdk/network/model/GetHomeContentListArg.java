package com.telvetec.appsdk.network.model;

public class GetHomeContentListArg extends ArgMsg {
    private int page;
    private int rows;

    public void setPage(int page) {
        this.page = page;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    @Override
    public String relativePath() {
        return "/system/getIndexContents.action";
    }
}
