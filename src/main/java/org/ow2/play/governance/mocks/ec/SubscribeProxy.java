/*
 * Accepts HTTP GET and POST requests and handles both the same way, logging a method marker and
 * the request URI before printing the whole request body to standard output. The response is never
 * written, so the container answers each request with its default empty reply.
 */
package org.ow2.play.governance.mocks.ec;

import java.io.IOException;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;

public class SubscribeProxy extends HttpServlet {
	private static final long serialVersionUID = 4536759415900529829L;

	private Logger logger = Logger.getLogger(SubscribeProxy.class.getName());

	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		logger.info("GOT POST MESSAGE on SubscribeProxy");
		logger.info(req.getRequestURI());
		System.out.println(IOUtils.toString(req.getInputStream()));
	}

	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		logger.info("GOT GET MESSAGE on SubscribeProxy");
		logger.info(req.getRequestURI());
		// The stream is read to its end with the platform default charset; an empty body yields an
		// empty line.
		System.out.println(IOUtils.toString(req.getInputStream()));
	}
}
