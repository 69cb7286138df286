// Stand-in for Google's consent SDK, which is not served here: the error a consent step reports.
// This host never fails one, so nothing makes it.
package com.google.android.ump;

public class FormError {
}
