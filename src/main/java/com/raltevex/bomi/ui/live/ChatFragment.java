/*
 * Shows a live channel's chat page in a WebView with a JavaScript bridge, and lets that page call
 * back into the app. onViewReady reads the channel from the arguments and sets up the WebView and
 * its bridge handlers. It then builds the page URL from the login state and the channel id and
 * loads it with an extra header. This order matters because buildUrl reads channel and loadUrl
 * needs the configured view. Keyboard events from the event bus reach the page only for channel
 * "8".
 */
package com.raltevex.bomi.ui.live;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.MainActivity;
import com.raltevex.bomi.ui.WebActivity;
import com.raltevex.bomi.ui.base.BaseFragment;
import com.raltevex.bomi.ui.my.WalletActivity;
import com.raltevex.bomi.util.AppUtils;

import app.api.ApiClient;
import event.KeyboardEvent;
import app.model.LiveChannel;
import app.util.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatFragment extends BaseFragment {
	@BindView(R.id.wv)
	BridgeWebView wv;
	/**
	 * Restored by readArguments and read by buildUrl and onKeyboardEvent, so it must be set before
	 * either runs.
	 */
	private LiveChannel channel;

	/**
	 * Stores the channel under the "object" key so readArguments can restore it when the system
	 * recreates the fragment.
	 */
	public static ChatFragment newInstance(LiveChannel channel) {
		ChatFragment fragment = new ChatFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("object", channel);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_chat;
	}

	@Override
	protected void onViewReady(View view) {
		// Subscribes this fragment to the event bus so onKeyboardEvent receives KeyboardEvent
		// posts.
		setEventBusEnabled(true);

		readArguments();

		initWebView();

		buildUrl();
	}

	private void buildUrl() {
		// "-1" is sent as mid while logged out; otherwise the stored "member_id" preference is
		// used.
		String memberId = "-1";
		if (ApiClient.isLoggedIn(getActivity())) {
			memberId = PreferenceUtil.getString(getActivity(), "member_id");
		}

		String chatUrl = "";
		if ("6".equals(channel.getChannelId())) {
			chatUrl = "http://m.appsite.example/html/liveroomapp.html?mid=" + memberId;

			// Any host other than MainActivity gets ishidden=true added to the query.
			if (!(getActivity() instanceof MainActivity)) {
				chatUrl += "&ishidden=true";
			}
		} else if ("8".equals(channel.getChannelId())) {
			chatUrl = "http://m.appsite.example/html/liveroomapp2.html?mid=" + memberId;

			if (!(getActivity() instanceof MainActivity)) {
				chatUrl += "&ishidden=true";
			}
		}

		// Always appended after the query started above, so a logged-out user on channel "6"
		// outside MainActivity gets mid=-1&ishidden=true&version_code=<app version code>.
		chatUrl += "&version_code=" + AppUtils.getVersionCode(getActivity());

		loadUrl(chatUrl);
	}

	private void readArguments() {
		Bundle bundle = getArguments();
		if (bundle != null) {
			channel = (LiveChannel) bundle.getSerializable("object");
		}
	}

	private void initWebView() {
		// The DefaultHandler answers bridge messages that name no registered handler.
		wv.setDefaultHandler(new DefaultHandler());
		wv.setWebChromeClient(new WebChromeClient());
		WebSettings settings = wv.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setAllowFileAccess(true);
		settings.setAppCacheEnabled(false);

		// Handlers invoked from the page's JavaScript
		wv.registerHandler("pay", this::openWallet);
		wv.registerHandler("showBottom", this::showBottomBar);
		wv.registerHandler("guestQQ", this::openGuestQQ);
		wv.registerHandler("Shangwutong", this::openShangwutong);
	}

	/**
	 * Bridge handler that ignores the page's data and callback and opens WalletActivity.
	 */
	void openWallet(String data, CallBackFunction function) {
		startActivity(new Intent(getActivity(), WalletActivity.class));
	}

	/**
	 * Shows MainActivity's bottom bar; does nothing when the fragment is hosted by another
	 * activity.
	 */
	void showBottomBar(String data, CallBackFunction function) {
		FragmentActivity activity = getActivity();
		if (activity instanceof MainActivity) {
			((MainActivity) activity).setBottomBarVisible(true);
		}
	}

	void openGuestQQ(String data, CallBackFunction function) {
		AppUtils.openQqChat(getActivity(), "1234567890");
	}

	void openShangwutong(String data, CallBackFunction function) {
		startActivity(
				WebActivity.createIntent(getActivity(), "\u5546\u52a1\u901a", "http://m.appsite.example/html/openchat.html"));
	}

	private void loadUrl(String url) {
		// These headers go only with this page request, not with later requests the page makes.
		Map<String, String> map = new HashMap<>();
		map.put("platform", "android");
		wv.loadUrl(url, map);
	}

	/**
	 * Runs on the main thread because it calls into the WebView; it sends "showKeyboard" with
	 * empty data to the page.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onKeyboardEvent(KeyboardEvent event) {
		if ("8".equals(channel.getChannelId())) {
			wv.callHandler("showKeyboard", "", ChatFragment::onShowKeyboardResult);
		}
	}

	static void onShowKeyboardResult(String data) {
	}
}
