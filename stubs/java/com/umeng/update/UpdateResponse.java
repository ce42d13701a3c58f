// Stand-in for the Umeng update SDK class com.umeng.update.UpdateResponse (SDK not served): the callers only pass it
// around, so it carries nothing.
package com.umeng.update;

public class UpdateResponse {
}
