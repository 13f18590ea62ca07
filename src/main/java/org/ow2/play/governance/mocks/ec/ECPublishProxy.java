/*
 * Records incoming HTTP GET and POST calls: each handler logs which method arrived and the request
 * URI, then prints the complete request body to standard output. The response stays untouched,
 * leaving the container to return its default empty reply.
 */
package org.ow2.play.governance.mocks.ec;

import java.io.IOException;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;

public class ECPublishProxy extends HttpServlet {
	private static final long serialVersionUID = 4536759415900529829L;

	private Logger logger = Logger.getLogger(ECPublishProxy.class.getName());

	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		logger.info("GOT POST MESSAGE on ECPublishProxy");
		logger.info(req.getRequestURI());
		System.out.println(IOUtils.toString(req.getInputStream()));
	}

	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		logger.info("GOT GET MESSAGE on ECPublishProxy");
		logger.info(req.getRequestURI());
		// GET requests seldom carry a body, so this often prints just an empty line.
		System.out.println(IOUtils.toString(req.getInputStream()));
	}
}
