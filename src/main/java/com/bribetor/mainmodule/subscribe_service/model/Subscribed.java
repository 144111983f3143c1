package com.bribetor.mainmodule.subscribe_service.model;

import com.bribetor.mainmodule.home_page.model.HomeListModel;

/** A service the user subscribed to: appId, appName, logo and url, as a home tab's service. */
public class Subscribed extends HomeListModel.HotBean {
}
