/*
 * Unlike Quarkus's Filters, this stub keeps no filter list and has no register method.
 */
package io.quarkus.vertx.http.runtime.filters;

import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

// Stand-in for the framework's filter holder.
public class Filters {
	public static class SimpleFilter implements Filter {
		private Handler<RoutingContext> handler;
		private int priority;

		public void setHandler(Handler<RoutingContext> handler) {
			this.handler = handler;
		}

		public void setPriority(int priority) {
			this.priority = priority;
		}

		@Override
		public Handler<RoutingContext> getHandler() {
			return handler;
		}

		@Override
		public int getPriority() {
			return priority;
		}
	}
}
