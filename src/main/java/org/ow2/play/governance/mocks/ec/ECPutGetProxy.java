/*
 * Logs and echoes every GET or POST it receives: a marker naming the method, then the request URI,
 * then the full request body printed to standard output. The handlers never write to the response,
 * so callers see the container's default empty reply.
 */
package org.ow2.play.governance.mocks.ec;

import java.io.IOException;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;

public class ECPutGetProxy extends HttpServlet {
	private static final long serialVersionUID = 4536759415900529829L;

	/**
	 * The logger takes its name from this class and is created per servlet instance rather than
	 * held statically.
	 */
	private Logger logger = Logger.getLogger(ECPutGetProxy.class.getName());

	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		logger.info("GOT POST MESSAGE on ECPutGetProxy");
		logger.info(req.getRequestURI());
		System.out.println(IOUtils.toString(req.getInputStream()));
	}

	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		logger.info("GOT GET MESSAGE on ECPutGetProxy");
		logger.info(req.getRequestURI());
		System.out.println(IOUtils.toString(req.getInputStream()));
	}
}
