package com.telvetec.appsdk.network.model;

public class GetThemeContentListCommonArg extends ArgMsg {
    private int id;
    private int page;
    private int rows;

    public void setId(int id) {
        this.id = id;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    @Override
    public String relativePath() {
        return "/article/getThemeArticles.action";
    }
}
