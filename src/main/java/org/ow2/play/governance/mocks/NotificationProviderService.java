/*
 * Handles HTTP GET and POST by logging a fixed marker and the request URI, then dumping the full
 * request body to standard output. No handler sets a status or writes a body, so the servlet
 * container sends its default empty response for every request.
 */
package org.ow2.play.governance.mocks;

import java.io.IOException;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;

public class NotificationProviderService extends HttpServlet {
	private static final long serialVersionUID = 4536759415909529829L;

	private Logger logger = Logger.getLogger(NotificationProviderService.class
			.getName());

	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		logger.info("GOT POST MESSAGE on NotificationProviderService");
		logger.info(req.getRequestURI());
		// The entire body is buffered as a single string before printing, so a large POST is held
		// fully in memory.
		System.out.println(IOUtils.toString(req.getInputStream()));
	}

	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		logger.info("GOT GET MESSAGE on NotificationProviderService");
		logger.info(req.getRequestURI());
		System.out.println(IOUtils.toString(req.getInputStream()));
	}
}
