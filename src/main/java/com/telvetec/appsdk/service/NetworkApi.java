/*
 * Entry point for the requests listed here, and every method follows one pattern. It creates an
 * empty reply object of the matching type, wraps the caller's argument, that reply and the
 * caller's callback in a new per-request call object, starts it with sendAsync (sendUploadAsync
 * for the avatar upload), and returns 1. No fields exist, so nothing is kept between calls, and
 * one instance can serve any number of requests. The returned 1 never carries an outcome, and the
 * reply object is never returned, so callers must rely on the callback they pass in.
 */
package com.telvetec.appsdk.service;

import com.telvetec.appsdk.network.model.AddCommentAck;
import com.telvetec.appsdk.network.model.AddCommentArg;
import com.telvetec.appsdk.network.model.AddCommentPraiseAck;
import com.telvetec.appsdk.network.model.AddCommentPraiseArg;
import com.telvetec.appsdk.network.model.AddFavoriteAck;
import com.telvetec.appsdk.network.model.AddFavoriteArg;
import com.telvetec.appsdk.network.model.DeleteFavoriteAck;
import com.telvetec.appsdk.network.model.DeleteFavoriteArg;
import com.telvetec.appsdk.network.model.EditUserInfoAck;
import com.telvetec.appsdk.network.model.EditUserInfoArg;
import com.telvetec.appsdk.network.model.GetAppMenuAck;
import com.telvetec.appsdk.network.model.GetAppMenuArg;
import com.telvetec.appsdk.network.model.GetArticleDetailAck;
import com.telvetec.appsdk.network.model.GetArticleDetailArg;
import com.telvetec.appsdk.network.model.GetCommentListAck;
import com.telvetec.appsdk.network.model.GetCommentListArg;
import com.telvetec.appsdk.network.model.GetFavoriteAck;
import com.telvetec.appsdk.network.model.GetFavoriteArg;
import com.telvetec.appsdk.network.model.GetHomeBannerAck;
import com.telvetec.appsdk.network.model.GetHomeBannerArg;
import com.telvetec.appsdk.network.model.GetHomeCategoryAck;
import com.telvetec.appsdk.network.model.GetHomeCategoryArg;
import com.telvetec.appsdk.network.model.GetHomeContentListAck;
import com.telvetec.appsdk.network.model.GetHomeContentListArg;
import com.telvetec.appsdk.network.model.GetIndexBottomAck;
import com.telvetec.appsdk.network.model.GetIndexBottomArg;
import com.telvetec.appsdk.network.model.GetPageBaseAck;
import com.telvetec.appsdk.network.model.GetPageBaseArg;
import com.telvetec.appsdk.network.model.GetPageContentListArg;
import com.telvetec.appsdk.network.model.GetPageContentListCommonAck;
import com.telvetec.appsdk.network.model.GetThemeBaseAck;
import com.telvetec.appsdk.network.model.GetThemeBaseArg;
import com.telvetec.appsdk.network.model.GetThemeContentListCommonAck;
import com.telvetec.appsdk.network.model.GetThemeContentListCommonArg;
import com.telvetec.appsdk.network.model.GetUserInfoAck;
import com.telvetec.appsdk.network.model.GetUserInfoArg;
import com.telvetec.appsdk.network.model.GetUserTraitAck;
import com.telvetec.appsdk.network.model.GetUserTraitArg;
import com.telvetec.appsdk.network.model.GetVericodeAck;
import com.telvetec.appsdk.network.model.GetVericodeArg;
import com.telvetec.appsdk.network.model.GotoScoreAck;
import com.telvetec.appsdk.network.model.GotoScoreArg;
import com.telvetec.appsdk.network.model.LoginAck;
import com.telvetec.appsdk.network.model.LoginArg;
import com.telvetec.appsdk.network.model.LogoutAck;
import com.telvetec.appsdk.network.model.LogoutArg;
import com.telvetec.appsdk.network.model.ModifyPasswordAck;
import com.telvetec.appsdk.network.model.ModifyPasswordArg;
import com.telvetec.appsdk.network.model.RegisterAck;
import com.telvetec.appsdk.network.model.RegisterArg;
import com.telvetec.appsdk.network.model.ResetPasswordAck;
import com.telvetec.appsdk.network.model.ResetPasswordArg;
import com.telvetec.appsdk.network.model.SaveUserTraitAck;
import com.telvetec.appsdk.network.model.SaveUserTraitArg;
import com.telvetec.appsdk.network.model.UpdateVersionAck;
import com.telvetec.appsdk.network.model.UpdateVersionArg;
import com.telvetec.appsdk.network.model.UploadAvatarAck;
import com.telvetec.appsdk.network.model.UploadAvatarArg;

/**
 * 所有接口
 */
public class NetworkApi {

    /**
     * Package-private, so code in other packages cannot construct one and must obtain it from a
     * holder such as ServiceHolder; there are no fields to set up.
     */
    NetworkApi() {
    }

    /**
     * The reply is allocated before the call and handed to it together with the callback; arg is
     * forwarded without a null check, and 1 is returned whether or not the request later succeeds.
     */
    public int addComment(AddCommentArg arg, AckCallback<AddCommentAck> ackCallback) {
        AddCommentAck ack = new AddCommentAck();
        new AddCommentCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * Same pattern as addComment, applied to comment praise: a new AddCommentPraiseAck, a new
     * call, sendAsync, then 1.
     */
    public int addCommentPraise(AddCommentPraiseArg arg, AckCallback<AddCommentPraiseAck> ackCallback) {
        AddCommentPraiseAck ack = new AddCommentPraiseAck();
        new AddCommentPraiseCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * A new AddFavoriteCall and reply are built on each invocation, so concurrent calls never
     * share a reply object.
     */
    public int addFavorite(AddFavoriteArg arg, AckCallback<AddFavoriteAck> ackCallback) {
        AddFavoriteAck ack = new AddFavoriteAck();
        new AddFavoriteCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * Deletes through a fresh DeleteFavoriteCall; the returned 1 says nothing about whether
     * anything was removed.
     */
    public int deleteFavorite(DeleteFavoriteArg arg, AckCallback<DeleteFavoriteAck> ackCallback) {
        DeleteFavoriteAck ack = new DeleteFavoriteAck();
        new DeleteFavoriteCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * The edited values travel only inside arg, which is handed to the call as the same reference,
     * without being inspected.
     */
    public int editUserInfo(EditUserInfoArg arg, AckCallback<EditUserInfoAck> ackCallback) {
        EditUserInfoAck ack = new EditUserInfoAck();
        new EditUserInfoCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * ackCallback is typed on GetAppMenuAck, matching the reply object created here.
     */
    public int getAppMenu(GetAppMenuArg arg, AckCallback<GetAppMenuAck> ackCallback) {
        GetAppMenuAck ack = new GetAppMenuAck();
        new GetAppMenuCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * No result is cached here, so repeated calls with the same arg each start a new request.
     */
    public int getArticleDetail(GetArticleDetailArg arg, AckCallback<GetArticleDetailAck> ackCallback) {
        GetArticleDetailAck ack = new GetArticleDetailAck();
        new GetArticleDetailCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * Comment-list request, built and started like the others with a fresh GetCommentListAck.
     */
    public int getCommentList(GetCommentListArg arg, AckCallback<GetCommentListAck> ackCallback) {
        GetCommentListAck ack = new GetCommentListAck();
        new GetCommentListCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * Favorites query with its own fresh reply object; the return value is the constant 1.
     */
    public int getFavorite(GetFavoriteArg arg, AckCallback<GetFavoriteAck> ackCallback) {
        GetFavoriteAck ack = new GetFavoriteAck();
        new GetFavoriteCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * Home banner request; the caller's arg and callback are passed through untouched.
     */
    public int getHomeBanner(GetHomeBannerArg arg, AckCallback<GetHomeBannerAck> ackCallback) {
        GetHomeBannerAck ack = new GetHomeBannerAck();
        new GetHomeBannerCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * Home category request, using the same create-wrap-send sequence as every other method here.
     */
    public int getHomeCategory(GetHomeCategoryArg arg, AckCallback<GetHomeCategoryAck> ackCallback) {
        GetHomeCategoryAck ack = new GetHomeCategoryAck();
        new GetHomeCategoryCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * Home content list request; a new GetHomeContentListCall is created and sent on each call.
     */
    public int getHomeContentList(GetHomeContentListArg arg, AckCallback<GetHomeContentListAck> ackCallback) {
        GetHomeContentListAck ack = new GetHomeContentListAck();
        new GetHomeContentListCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * Index-bottom request, started with sendAsync like the other non-upload methods.
     */
    public int getIndexBottom(GetIndexBottomArg arg, AckCallback<GetIndexBottomAck> ackCallback) {
        GetIndexBottomAck ack = new GetIndexBottomAck();
        new GetIndexBottomCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * Page-base request; the GetPageBaseAck created here is handed to the call along with the
     * callback.
     */
    public int getPageBase(GetPageBaseArg arg, AckCallback<GetPageBaseAck> ackCallback) {
        GetPageBaseAck ack = new GetPageBaseAck();
        new GetPageBaseCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * Here the reply type is GetPageContentListCommonAck, not a type named after the argument, so
     * the callback must be typed to match.
     */
    public int getPageContentList(GetPageContentListArg arg, AckCallback<GetPageContentListCommonAck> ackCallback) {
        GetPageContentListCommonAck ack = new GetPageContentListCommonAck();
        new GetPageContentListCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * Theme-base request, using the same pattern as getPageBase with theme types.
     */
    public int getThemeBase(GetThemeBaseArg arg, AckCallback<GetThemeBaseAck> ackCallback) {
        GetThemeBaseAck ack = new GetThemeBaseAck();
        new GetThemeBaseCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * Common theme content list request; both the argument and the reply carry the Common suffix.
     */
    public int getThemeContentListCommon(GetThemeContentListCommonArg arg, AckCallback<GetThemeContentListCommonAck> ackCallback) {
        GetThemeContentListCommonAck ack = new GetThemeContentListCommonAck();
        new GetThemeContentListCommonCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * User-info query; a fresh GetUserInfoAck is created per call.
     */
    public int getUserInfo(GetUserInfoArg arg, AckCallback<GetUserInfoAck> ackCallback) {
        GetUserInfoAck ack = new GetUserInfoAck();
        new GetUserInfoCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * Reads user traits; saveUserTrait is the writing counterpart, using a separate call type.
     */
    public int getUserTrait(GetUserTraitArg arg, AckCallback<GetUserTraitAck> ackCallback) {
        GetUserTraitAck ack = new GetUserTraitAck();
        new GetUserTraitCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * veriCode request; arg is sent as given, with no local rate limiting.
     */
    public int getVericode(GetVericodeArg arg, AckCallback<GetVericodeAck> ackCallback) {
        GetVericodeAck ack = new GetVericodeAck();
        new GetVericodeCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * The LoginAck created here exposes its user record through getUser; this method stores no
     * session state itself.
     */
    public int login(LoginArg arg, AckCallback<LoginAck> ackCallback) {
        LoginAck ack = new LoginAck();
        new LoginCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * Only sends the logout request; nothing in this class changes state when it returns.
     */
    public int logout(LogoutArg arg, AckCallback<LogoutAck> ackCallback) {
        LogoutAck ack = new LogoutAck();
        new LogoutCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * Password change request, with a fresh ModifyPasswordAck per call.
     */
    public int modifyPassword(ModifyPasswordArg arg, AckCallback<ModifyPasswordAck> ackCallback) {
        ModifyPasswordAck ack = new ModifyPasswordAck();
        new ModifyPasswordCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * The RegisterAck created here exposes its user record through getData, not getUser.
     */
    public int register(RegisterArg arg, AckCallback<RegisterAck> ackCallback) {
        RegisterAck ack = new RegisterAck();
        new RegisterCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * Reset request; arg supplies mobile, password and veriCode exactly as the caller set them.
     */
    public int resetPassword(ResetPasswordArg arg, AckCallback<ResetPasswordAck> ackCallback) {
        ResetPasswordAck ack = new ResetPasswordAck();
        new ResetPasswordCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * Sends featureIds as the single string held in arg.
     */
    public int saveUserTrait(SaveUserTraitArg arg, AckCallback<SaveUserTraitAck> ackCallback) {
        SaveUserTraitAck ack = new SaveUserTraitAck();
        new SaveUserTraitCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * Version check; versionCode and deviceType in arg are sent as set, defaulting to 0.
     */
    public int updateVersion(UpdateVersionArg arg, AckCallback<UpdateVersionAck> ackCallback) {
        UpdateVersionAck ack = new UpdateVersionAck();
        new UpdateVersionCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }

    /**
     * The only method that starts its call with sendUploadAsync instead of sendAsync, matching the
     * multipart entity carried by UploadAvatarArg.
     */
    public int uploadAvatar(UploadAvatarArg arg, AckCallback<UploadAvatarAck> ackCallback) {
        UploadAvatarAck ack = new UploadAvatarAck();
        new UploadAvatarCall(this, arg, ack, ackCallback).sendUploadAsync();
        return 1;
    }

    /**
     * The only method without an argument parameter: GotoScoreArg has no fields, so a new one is
     * created here on every call.
     */
    public int gotoScore(AckCallback<GotoScoreAck> ackCallback) {
        GotoScoreArg arg = new GotoScoreArg();
        GotoScoreAck ack = new GotoScoreAck();
        new GotoScoreCall(this, arg, ack, ackCallback).sendAsync();
        return 1;
    }


}
