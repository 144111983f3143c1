/*
 * One group in the allService answer: a type's name and its services, in response order.
 */
package com.bribetor.mainmodule.service.model;

import java.util.List;

/** The services of one service type. */
public class ServiceTypeModel {
    private String serviceType;
    private List<ServiceModel> apps;

    public String getServiceType() {
        return serviceType;
    }

    public List<ServiceModel> getApps() {
        return apps;
    }
}
