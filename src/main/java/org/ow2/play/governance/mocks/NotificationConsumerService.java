/*
 * Receives HTTP GET and POST requests and only records them: each handler logs a fixed marker line
 * and the request URI through java.util.logging, then reads the whole request body and prints it
 * to standard output. The response is never written, so each caller gets the container's default
 * empty reply.
 */
package org.ow2.play.governance.mocks;

import java.io.IOException;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;

public class NotificationConsumerService extends HttpServlet {
	private static final long serialVersionUID = 4536759415900529829L;

	private Logger logger = Logger.getLogger(NotificationConsumerService.class
			.getName());

	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		logger.info("GOT POST MESSAGE on NotificationConsumerService");
		logger.info(req.getRequestURI());
		// IOUtils reads the stream to its end into one in-memory string, decoding it with the
		// platform default charset.
		System.out.println(IOUtils.toString(req.getInputStream()));
	}

	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		logger.info("GOT GET MESSAGE on NotificationConsumerService");
		logger.info(req.getRequestURI());
		System.out.println(IOUtils.toString(req.getInputStream()));
	}
}
