/*
 * Static methods that return fixed English texts for dialogs. MapsActivity uses the location
 * permission message and rationale, and NoInternetAlertTask uses the no-internet message. Each
 * method returns the same literal on every call.
 */
package com.ralnelix.livemap.gps;

public class UserMessages
{
    public static String noInternetMessage()
    {
        return "Please check your internet / Wi-Fi connection";
    }

    public static String cameraPermissionMessage()
    {
        return "User does not have permissions for camera access please go to setting and provide the permission.";
    }

    public static String storagePermissionMessage()
    {
        return "Media Connect needs storage, camera permissions in order to use all functionality";
    }

    public static String locationPermissionMessage()
    {
        return "User does not have permissions for location access please go to setting and provide the permission.";
    }

    public static String locationPermissionRationale()
    {
        return "This app needs location permission in order to use all functionality";
    }

}
