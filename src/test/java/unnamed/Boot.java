/*
 * Test helper that brings up the program once per JVM. Loading the class runs MicroEmulator
 * headless on details.jad, and its startApp sets ScrollList.controller. settle waits for the
 * display's event queue to catch up.
 */
package unnamed;

import javax.microedition.lcdui.Display;

import org.microemu.app.Headless;

/**
 * Starts the program once in MicroEmulator without a window, so that the tests have its display.
 */
final class Boot {
   static {
      Headless.main(new String[] {"--appclassloader", "system", "--propertiesjad", "details.jad", "unnamed.Controller"});
   }

   static Controller up() {
      settle();
      return ScrollList.controller;
   }

   /**
    * Waits until the display has carried out the screen changes asked of it.
    */
   static void settle() {
      final Object done = new Object();
      // Locking before posting means the notify cannot run before wait starts. The wait gives up
      // after 5 seconds without failing.
      synchronized (done) {
         Display.getDisplay(ScrollList.controller).callSerially(new Runnable() {
            public void run() {
               synchronized (done) {
                  done.notify();
               }
            }
         });
         try {
            done.wait(5000);
         } catch (InterruptedException e) {
            throw new RuntimeException(e);
         }
      }
   }

   static Object current() {
      settle();
      return Display.getDisplay(ScrollList.controller).getCurrent();
   }
}
