/*
 * An immutable event that carries nothing but an int type code.
 */
package com.bribelor.win.mode.utils;

public class EventBusUtil {
    public static class Message {
        private final int type;

        public Message(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
