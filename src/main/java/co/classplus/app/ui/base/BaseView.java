package co.classplus.app.ui.base;

import android.app.Application;
import android.os.Bundle;

import co.classplus.app.data.model.login_signup_otp.OrganizationDetails;
import co.classplus.app.data.network.retrofit.RetrofitException;

/** A Java interface, so that an Activity's own final getApplication() implements it as it is. */
public interface BaseView {
    /**
     * Matches Activity.getApplication(), so a BaseActivity fulfils it with no override.
     */
    Application getApplication();

    int getOrgId();

    void showApiError(RetrofitException error, Bundle bundle, String action);

    boolean isConnected();

    OrganizationDetails getOrganizationDetails();

    void showLoading(boolean isShow);

    /**
     * Called by the Retry button with the bundle and action given to showApiError.
     */
    void onRetryApiCall(Bundle bundle, String action);
}
