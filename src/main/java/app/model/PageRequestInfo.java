/*
 * Plain mutable holder with only public fields and no logic; each field starts as null or 0 until
 * a caller assigns it.
 */
package app.model;

import session.SessionConfig;

import loader.LoadListener;

import app.status.LoadStatus;

import path.PathResolver;

public class PageRequestInfo {
    public SessionConfig config;
    public LoadStatus.LoadErrorInfo loadState;
    public LoadListener loader;
    public PathResolver pageState;
    public int position;
    public String source;
    public String summary;
    public String title;
    public String url;
}
