// Stand-in for Capacitor's plugin call: the web layer's arguments and the call's one outcome.
package com.getcapacitor;

public class PluginCall {
    private final JSObject data;
    private JSObject result;
    private String errorMessage;

    public PluginCall(JSObject data) {
        this.data = data;
    }

    public String getString(String name) {
        return data.optString(name, null);
    }

    public void resolve(JSObject result) {
        this.result = result;
    }

    public void reject(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public JSObject getResult() {
        return result;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
