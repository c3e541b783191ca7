// Stand-in for the Unity Ads SDK, which no registry here serves: no network, every placement is
// ready once initialised and its ad plays through when shown.
package com.unity3d.services;

public class UnityServices {
    public enum UnityServicesError {
        INVALID_ARGUMENT
    }
}
