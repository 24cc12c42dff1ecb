package com.v2s.v2s_dynamic.models;

import com.v2s.v2s_dynamic.utils.ServiceType;

/**
 * One dashboard grid item: its icon, its title and the service it opens.
 */
public class DashboardItem {

    private final int icon;
    private final String title;
    private final ServiceType id;

    public DashboardItem(int icon, String title, ServiceType id) {
        this.icon = icon;
        this.title = title;
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public ServiceType getId() {
        return id;
    }
}
