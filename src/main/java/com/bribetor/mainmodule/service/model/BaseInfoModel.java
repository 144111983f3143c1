/*
 * Holds the basic-info answer for one service as appBasicInfo returns it. It has getters only, so
 * values come solely from the response.
 */
package com.bribetor.mainmodule.service.model;

/** A service's basic info; id is what a subscription names. */
public class BaseInfoModel {
    private String id;
    private String logo;
    private String version;
    /**
     * Boxed, so it is null when the response omits it; unboxing it without a check would throw.
     */
    private Integer useCount;
    private String orgName;
    private String region;
    private String serviceType;
    /**
     * Also boxed, so it can be null and must be checked before it is used as a float.
     */
    private Float score;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getVersion() {
        return version;
    }

    public Integer getUseCount() {
        return useCount;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getRegion() {
        return region;
    }

    public String getServiceType() {
        return serviceType;
    }

    public Float getScore() {
        return score;
    }
}
