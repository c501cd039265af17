/*
 * An empty class; the listener SplashActivity creates resolves to its nested
 * SplashClickEyeListener.
 */
package com.obvevo.answer.ui.splash;

public class SplashClickEyeListener {
}
