/*
 * Runs MainActivity's creation under a temporary SecurityManager that turns System.exit into an
 * exception, so the exit can be observed without stopping the test JVM.
 */
package com.lanlano.eauderegimeen7jours;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // The package check refuses this build's package: the launcher finishes and asks to exit.
    @Test
    public void launcherClosesOnForeignPackage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        SecurityManager previous = System.getSecurityManager();
        // checkPermission allows everything, so that only exits are refused.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            controller.create();
            // Reached only if create returns without calling System.exit.
            fail("the package check let the app run");
        } catch (SecurityException e) {
            // System.exit(0) was called
        } finally {
            // Restoring in finally keeps later tests on the previous manager even when this one
            // fails.
            System.setSecurityManager(previous);
        }
        // finish() must come before System.exit in create, since the exception aborts create at
        // the exit call.
        assertTrue(controller.get().isFinishing());
    }
}
