/* Stand-in for the ad SDK's ATAdInfo: the details of the ad that an event is about (none are read). */
package com.anythink.core.api;

public class ATAdInfo {
}
